CREATE TABLE IF NOT EXISTS t_sys_department_user (id bigint NOT NULL AUTO_INCREMENT,
department_id bigint NOT NULL,
user_id bigint NOT NULL,
PRIMARY KEY (id)) COMMENT='department and user';
